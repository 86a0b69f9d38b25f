package mine.quest.reward;

import java.util.List;

import mine.configs.quests;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class needed {

	/**
	 * Returns true only when every listed entry is satisfied.
	 */
	public static boolean item(Player player,String quest) {
		List<String> lista = quests.get().getStringList(quest+".needed.item");
		next:
		for(int i=0;i<lista.size();i++){
			//Verifica si es un item (Material) o si tiene un valor especial 1:0 (Material:SubID)
			String[] split=lista.get(i).split(" ");
			// A bare id entry matches a stack of any size from 1 to 64.
			if(split.length == 1){
				for(int j=1;j<65;j++){
					if(player.getInventory().contains(new ItemStack(Integer.valueOf(lista.get(i)),j))){
						continue next;
					}
				}
				return false;
			}
			String[] data = split[0].split(":");
			if(data.length == 2){
				int id=Integer.valueOf(data[0]);
				int type=Integer.valueOf(data[1]);
				int amount=Integer.valueOf(split[1]);
				// The amount may be spread over several stacks, for example "35:14 10" as two of 5.
				if(player.getInventory().containsAtLeast(new ItemStack(id,1,(short) type),amount)){
					continue next;
				}
			}else{
				int id = Integer.valueOf(split[0]);
				int amount = Integer.valueOf(split[1]);
				if(player.getInventory().containsAtLeast(new ItemStack(id,1),amount)){
					continue next;
				}
			}
			return false;
		}
		return true;
	}

}
